// Stand-in for the JPush SDK (cn.jpush.android.api.CmdMessage), not served by Maven.
// The stand-in delivers no push, so no CmdMessage is ever made; the project only logs it.
package cn.jpush.android.api;

public class CmdMessage {

    CmdMessage() {
    }
}

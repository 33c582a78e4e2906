// Stand-in for the JPush SDK (cn.jpush.android.api.CustomMessage), not served by Maven.
// The stand-in delivers no push, so no CustomMessage is ever made; the project only logs it.
package cn.jpush.android.api;

public class CustomMessage {

    CustomMessage() {
    }
}

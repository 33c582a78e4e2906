// Stand-in for the JPush SDK (cn.jpush.android.api.JPushMessage), not served by Maven.
// The stand-in delivers no push, so no JPushMessage is ever made; the project only logs it.
package cn.jpush.android.api;

public class JPushMessage {

    JPushMessage() {
    }
}

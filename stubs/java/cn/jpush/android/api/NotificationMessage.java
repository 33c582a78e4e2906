// Stand-in for the JPush SDK (cn.jpush.android.api.NotificationMessage), not served by Maven.
// The stand-in delivers no push, so no NotificationMessage is ever made; the project only logs it.
package cn.jpush.android.api;

public class NotificationMessage {

    NotificationMessage() {
    }
}

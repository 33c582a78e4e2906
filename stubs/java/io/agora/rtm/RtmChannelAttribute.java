// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.RtmChannelAttribute), not served by Maven.
// The stand-in keeps no channel attributes, so none is ever made; the project only passes the type on.
package io.agora.rtm;

public class RtmChannelAttribute {

    RtmChannelAttribute() {
    }
}

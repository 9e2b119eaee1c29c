// Stand-in for the Agora RTM SDK (io.agora.rtm): only the types the app references.
package io.agora.rtm;

/** A text message of a chat channel. */
public class RtmMessage {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

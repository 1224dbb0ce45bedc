package events;

import proto.ProtoMessage;

/** A messaging event for the messaging encoder: the message it carries. */
public final class EncodableEvent {
    /**
     * The encoder writes this message, which is set once at construction.
     */
    public final ProtoMessage message;

    public EncodableEvent(ProtoMessage message) {
        this.message = message;
    }
}

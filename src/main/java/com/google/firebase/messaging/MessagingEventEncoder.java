package com.google.firebase.messaging;

import com.google.protobuf.j_2;
import encoding.MessageEncoder;

/** The messaging event encoder: writes the event's message in protobuf's wire format. */
public final class MessagingEventEncoder {
    public static final MessageEncoder ENCODER = (event, output) -> {
        byte[] bytes = new byte[event.message.h()];
        event.message.j(new j_2(bytes, bytes.length));
        // The whole array is written; its size is fixed by h() before j fills it.
        output.write(bytes);
    };

    private MessagingEventEncoder() {
    }
}

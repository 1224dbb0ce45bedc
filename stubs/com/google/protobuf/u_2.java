// Stand-in for protobuf's MessageLite (R8 names): h is the serialized size, j writes the message.
package com.google.protobuf;

import java.io.IOException;

public interface u_2 {
    int h();

    void j(j_2 output) throws IOException;
}

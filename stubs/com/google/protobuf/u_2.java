// Stand-in for protobuf's MessageLite, under the name the project's code gives it: h is the serialized
// size, j writes the message.
package com.google.protobuf;

import java.io.IOException;

public interface u_2 {
    int h();

    void j(j_2 output) throws IOException;
}

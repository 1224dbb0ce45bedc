package web;

import ports.PortAdapter;

/** A message posted from a page: a string or an array buffer, with the ports it carries. */
public final class WebMessage {
    public static final int TYPE_STRING = 0;
    public static final int TYPE_ARRAY_BUFFER = 1;

    /**
     * type tells which of data and arrayBuffer is set; the other one is null.
     */
    public final int type;
    public final String data;
    public final byte[] arrayBuffer;
    public final PortAdapter[] ports;

    /**
     * ports are stored as the same array that is passed in, not a copy.
     */
    public WebMessage(String data, PortAdapter[] ports) {
        this.type = TYPE_STRING;
        this.data = data;
        this.arrayBuffer = null;
        this.ports = ports;
    }

    public WebMessage(byte[] arrayBuffer, PortAdapter[] ports) {
        this.type = TYPE_ARRAY_BUFFER;
        this.data = null;
        this.arrayBuffer = arrayBuffer;
        this.ports = ports;
    }
}

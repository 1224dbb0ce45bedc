package encode;

/** Options handed to encoders and transcoders; the project's ones read none. */
public final class EncodeOptions {
}

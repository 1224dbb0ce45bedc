/*
 * Pairs a MessageDigest with its own OptionsMap, which is created empty per instance and returned
 * as the same object by every getOptions call.
 */
package imagecache;

import java.security.MessageDigest;

import options.OptionsMap;
import options.OptionsProvider;

public final class MessageDigester implements OptionsProvider {

    public final MessageDigest messageDigest;

    public final OptionsMap options = new OptionsMap();

    public MessageDigester(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }

    @Override
    public final OptionsMap getOptions() {
        return this.options;
    }
}

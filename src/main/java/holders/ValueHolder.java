package holders;

import imagecache.MessageDigester;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import load.Key;

/**
 * Two values under a kind. Kind 18 is the disk cache's write locker (first: a lock per file name),
 * kind 20 its key generator (file names: the hex SHA-256 of a key). As the disk cache factory's
 * config, first is the Context and second the cache's subdirectory name.
 */
public final class ValueHolder {
    public final int kind;
    public Object first;
    public Object second;

    public ValueHolder(int kind) {
        this.kind = kind;
        // Only kind 18 gets the lock map, so lockFor fails on any other kind.
        if (kind == 18) {
            this.first = new HashMap<String, Object>();
        }
    }

    /** Kind 18: the lock that every writer of this file name holds. */
    public synchronized Object lockFor(String safeKey) {
        // Synchronizing makes the lookup and the insert atomic, so one name never gets two locks.
        // Entries are never removed.
        return ((HashMap<String, Object>) first).computeIfAbsent(safeKey, name -> new Object());
    }

    /** Kind 20: the file name for a key. */
    public String safeKey(Key key) {
        MessageDigester digester;
        try {
            // Each call makes a new digest, because a MessageDigest instance is not thread-safe.
            digester = new MessageDigester(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        key.updateDiskCacheKey(digester.messageDigest);
        StringBuilder name = new StringBuilder();
        for (byte b : digester.messageDigest.digest()) {
            // Each byte becomes two hex digits, so a 32-byte SHA-256 digest gives a 64-character
            // name.
            name.append(String.format("%02x", b));
        }
        return name.toString();
    }
}

/*
 * Parses one choice setting from raw config bytes in a single constructor pass. It stores the
 * chosen index in value and the offered options in an array that getOptions returns. Subclasses
 * such as DurationConfig fix the offset and header size, so callers pass only the bytes.
 */
package config;

/**
 * One setting of a watch config that is a choice among the options the watch offers (how long the
 * screen stays lit, brightness level, vibration strength), read from the config's bytes at its
 * offset: the chosen option's index, the number of options, and from {@code offset + headerSize}
 * the options, one unsigned byte each. Options that the bytes do not hold are left out, so a config
 * the watch has not sent offers none.
 */
public class ChoiceIntConfig {

    /**
     * The index of the chosen option.
     */
    public int value;

    private final int[] options;

    public ChoiceIntConfig(byte[] bytes, int offset, int headerSize) {
        // If bytes is null or too short for the header, value stays 0 and the option array is
        // empty.
        if (bytes == null || offset + headerSize > bytes.length) {
            options = new int[0];
            return;
        }
        value = bytes[offset] & 0xFF;
        // The declared count is capped by the bytes after the header. For example, with 12 bytes,
        // offset 4, header size 2 and a count byte of 10, only 6 options are read.
        int count = Math.min(bytes[offset + 1] & 0xFF, bytes.length - offset - headerSize);
        options = new int[count];
        for (int i = 0; i < count; i++) {
            // Each option is read as unsigned, so a byte 0xFF becomes 255 rather than -1.
            options[i] = bytes[offset + headerSize + i] & 0xFF;
        }
    }

    /**
     * Returns the held array itself, so a caller that writes into it changes this config's
     * options.
     */
    public int[] getOptions() {
        return options;
    }
}

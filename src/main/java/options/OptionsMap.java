package options;

/** The state record that each pooled object carries (see OptionsProvider). */
public final class OptionsMap {
}

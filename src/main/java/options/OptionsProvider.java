package options;

/** A pooled object that hands out its own OptionsMap. */
public interface OptionsProvider {
    OptionsMap getOptions();
}

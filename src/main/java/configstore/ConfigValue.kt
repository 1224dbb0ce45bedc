package configstore

/** A config value as text, with where it came from: 0 none (static), 1 the defaults, 2 the activated configs. */
class ConfigValue(val value: String, val source: Int)

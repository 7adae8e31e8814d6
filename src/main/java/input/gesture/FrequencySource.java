/*
 * A one-method contract that maps a token string to an int frequency; a lambda can supply it.
 */
package input.gesture;

public interface FrequencySource { int getFrequency(String token); }

/*
 * Declares an empty public class that has no fields, methods or constructors.
 */
package ebiz.finazer.mpay;

public class DataBindingTriggerClass {
}

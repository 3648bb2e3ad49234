/*
 * Declares an empty public class with no fields or methods.
 */
package ir.evrotro.akhtarbargh;

public class DataBindingTriggerClass {
}

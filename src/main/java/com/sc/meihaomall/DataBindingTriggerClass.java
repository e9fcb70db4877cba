/*
 * Declares an empty public class with no fields or methods.
 */
package com.sc.meihaomall;

public class DataBindingTriggerClass {
}

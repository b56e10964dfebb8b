/*
 * Declares an empty public class; it has no fields or methods.
 */
package com.pelsanix.appofftimer;

public class DataBindingTriggerClass {}

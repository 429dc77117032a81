/*
 * Empty class with no members, kept from unused warnings by its annotation.
 */
package com.garvira.gazoo;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {}

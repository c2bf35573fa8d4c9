/*
 * Wraps one mutable result String in a class of its own.
 */
package com.tech.ledscreen.event

class UseResultEvent(var result: String)

/*
 * Wraps one mutable Int position in a class of its own.
 */
package com.tech.ledscreen.event

class UpdateResultEvent(var position: Int)

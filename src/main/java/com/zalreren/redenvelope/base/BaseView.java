package com.zalreren.redenvelope.base;

/**
 * Marker for the views of the contracts. P is the presenter, E the lifecycle event type. It has
 * no methods, so a plain Activity can be a view too.
 */
public interface BaseView<P, E> {
}

/*
 * Generic one-value callback; getBaseUrlStr calls it at once.
 */
package com.brinotor.smlibrary.listener;

/**
 * Receives one value.
 */
public interface Consumer<T> {
    void accept(T t);
}

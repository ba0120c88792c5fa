/*
 * Holds no members; the private constructor stops anyone from creating an instance.
 */
package com.pritezo.melritec.pro.model;

public final class ModelConstants {
   private ModelConstants() {
   }
}

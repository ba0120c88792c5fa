/*
 * Exposes the shared InsetsHolder default as an interface constant.
 */
package app.compat;

public interface AnimationDefaults {
  InsetsHolder DEFAULT = InsetsHolder.DEFAULT;
}

/*
 * Lists the three ways an animation can be rendered: automatic choice, hardware or software.
 */
package lottie;

public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}

/*
 * Declares Urls, a public class with no fields or methods.
 */
package ebiz.finazer.mpay.network;

public class Urls {
}

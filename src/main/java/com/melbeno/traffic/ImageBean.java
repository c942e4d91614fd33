/*
 * An empty type that implements Serializable, so it can be put into an Intent or Bundle as a
 * Serializable extra.
 */
package com.melbeno.traffic;

import java.io.Serializable;

public class ImageBean implements Serializable {
}

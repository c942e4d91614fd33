/*
 * A checked exception type that declares no fields or constructors of its own.
 */
package com.melbeno.traffic.baiduface.exception;

public class FaceException extends Exception {
}

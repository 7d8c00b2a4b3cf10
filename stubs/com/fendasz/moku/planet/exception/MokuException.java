package com.fendasz.moku.planet.exception;

/** Stand-in for the task SDK's checked error. */
public class MokuException extends Exception {
    public MokuException(String message) {
        super(message);
    }
}

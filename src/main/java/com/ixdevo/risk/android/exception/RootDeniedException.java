/*
 * A checked exception carrying only a message, for failures during root operations.
 */
package com.ixdevo.risk.android.exception;

/**
 * Root过程的异常
 */
public class RootDeniedException extends Exception {

    private static final long serialVersionUID = -8713947214162841310L;

    public RootDeniedException(String message){
        super(message);
    }
}

// Stand-in for the JSON library's syntax error.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class InvalidJsonException extends RuntimeException {
    public InvalidJsonException(Throwable cause) {
        super(cause);
    }
}

// Stand-in for the JSON library's read error.
package com.tallatia.cardvalidate.binchecks.coantacts;

public final class JsonReadException extends RuntimeException {
    public JsonReadException(String message) {
        super(message);
    }

    public JsonReadException(Throwable cause) {
        super(cause);
    }
}

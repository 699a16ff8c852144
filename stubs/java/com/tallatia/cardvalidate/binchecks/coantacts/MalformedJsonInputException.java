// Stand-in for the JSON library's malformed-input error.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.io.IOException;

public final class MalformedJsonInputException extends IOException {
    public MalformedJsonInputException(Throwable cause) {
        super(cause);
    }
}

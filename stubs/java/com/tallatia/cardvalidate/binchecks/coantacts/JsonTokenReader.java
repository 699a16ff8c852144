// Stand-in for the JSON library's token reader, over Gson's JsonReader.
package com.tallatia.cardvalidate.binchecks.coantacts;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public final class JsonTokenReader extends JsonReader {
    /** Applied to the reader at each peekToken(). */
    public boolean lenient;

    public JsonTokenReader(Reader in) {
        super(in);
    }

    /** The next token as 1 (begin array) to 10 (end of document), in Gson's JsonToken order. */
    public int peekToken() throws IOException {
        setLenient(lenient);
        try {
            return peek().ordinal() + 1;
        } catch (MalformedJsonException e) {
            throw new MalformedJsonInputException(e);
        }
    }
}

// Stand-in for the HTTP library's URL type, over java.net.URI.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

public final class ParsedUrl {
    public static final int SUCCESS = 1;
    public static final int INVALID = 2;

    public final URI uri;
    /** The path split at "/": a trailing "/" gives a last "" segment. */
    public final List<String> pathSegments;

    private ParsedUrl(URI uri) {
        this.uri = uri;
        String path = uri.getRawPath().isEmpty() ? "/" : uri.getRawPath();
        this.pathSegments = Arrays.asList(path.substring(1).split("/", -1));
    }

    @Override
    public String toString() {
        return uri.toString();
    }

    public static final class Builder {
        private URI uri;

        /** SUCCESS for an http or https URL with a host, input taken relative to base if given. */
        public int parse(ParsedUrl base, String input) {
            try {
                URI parsed = base == null ? new URI(input) : base.uri.resolve(input);
                String scheme = parsed.getScheme();
                if (parsed.getHost() == null || !("http".equals(scheme) || "https".equals(scheme))) {
                    return INVALID;
                }
                uri = parsed;
                return SUCCESS;
            } catch (URISyntaxException | IllegalArgumentException e) {
                return INVALID;
            }
        }

        public ParsedUrl build() {
            return new ParsedUrl(uri);
        }
    }
}

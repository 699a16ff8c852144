// Stand-in for the HTTP library's path annotation: the argument goes into the path's {name}.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface PathParam {
    String value();
}

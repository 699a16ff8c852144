// Stand-in for the HTTP library's GET annotation: the relative path of a service method.
package com.tallatia.cardvalidate.binchecks.coantacts;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface HttpGet {
    String value();
}

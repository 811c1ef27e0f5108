package com.zalreren.redenvelope.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * <pre>
 *     desc   : {@link Application}
 * </pre>
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplicationScope {
}

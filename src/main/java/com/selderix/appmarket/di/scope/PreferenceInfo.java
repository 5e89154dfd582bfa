/*
 * Runtime-retained qualifier; ApplicationModule puts it on the preferences name String.
 */
package com.selderix.appmarket.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}

/*
 * Stand-in for the maker's view library, which is not served.
 */
package com.youyi.yyviewsdklibrary;

public enum SignEnum {
    cyvidor
}

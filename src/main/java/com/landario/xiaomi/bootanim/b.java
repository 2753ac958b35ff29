/*
 * Declares class b, which is public and has no fields, constructors of its own or methods.
 */
package com.landario.xiaomi.bootanim;

public class b {
}

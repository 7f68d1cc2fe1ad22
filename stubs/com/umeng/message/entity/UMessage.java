// Stand-in for Umeng push (com.umeng.message.entity.UMessage); the served Umeng push carries native
// code that does not load on the JVM.
package com.umeng.message.entity;

public class UMessage {
    public String title;
    public String text;
    public String custom;
}

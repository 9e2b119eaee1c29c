// Stand-in for the Easemob (Hyphenate) IM SDK 3.x (com.hyphenate.chat): only what the app calls.
package com.hyphenate.chat;

/** Body of a message; the stand-in has text bodies only. */
public abstract class EMMessageBody {
}

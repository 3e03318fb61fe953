package com.quaviren.wsc.entity;

/**
 * A message kept by MyApplication.AddMsgEventList.
 */
public class AddMsgEvent {
}

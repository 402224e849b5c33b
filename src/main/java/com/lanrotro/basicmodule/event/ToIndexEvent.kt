package com.lanrotro.basicmodule.event

/** Asks MainActivity to show the tab page at index. */
class ToIndexEvent(val index: Int)

package com.brirefen.base.model;

/** Marks a screen that the presenters may show their progress on. */
public interface ILoading {
}

/*
 * Builds AdvertisementData from raw bytes and supplies a serializer for it.
 */
package ble.advertise;

import app.ocr2.SwitchLambda;

import cards.CardUi;

import kotlin.collections.EmptyList;

import kotlinx.collections.immutable.ImmutableList;

import io.ktor.utils.io.I_2;

import kotlin.Result.Failure;

import serial.Serializer;

public final class BleAdvertiseCompanion {
  /** Parses advertisement bytes; a parse failure gives an empty attribute list. */
  public static AdvertisementData fromBytes(byte[] bytes) {
    Object parsed = CardUi.runCatching(new SwitchLambda(bytes, 7));
    EmptyList empty = EmptyList.INSTANCE;
    // Any result other than a Failure is taken as the Iterable of attributes and passed through
    // I_2.v1 to form the ImmutableList.
    ImmutableList attributes = I_2.v1((Iterable) (parsed instanceof Failure ? empty : parsed));
    return new AdvertisementData(attributes);
  }

  public final Serializer serializer() {
    return new serial.SerializerBridge(AdvertisementData.Companion.serializer());
  }
}

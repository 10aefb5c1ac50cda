/*
 * Stand-in for AMap search's reverse-geocode answer (the served AMap search jar reaches AMap's
 * servers, which are not reachable here). The app never asks for a reverse geocode; the type is
 * only part of GeocodeSearch.OnGeocodeSearchListener.
 */
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}

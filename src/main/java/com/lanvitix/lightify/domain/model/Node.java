package com.lanvitix.lightify.domain.model;

import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.utils.ByteUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Locale;

public class Node {
  private byte deviceType = 0;
  private byte onOffStatus = 0;
  private byte[] nickName;
  private int startIndexForRead = 0;
  private byte[] array;
  private ILogger logger;
  private String macAddress;
  private byte majorVersion;
  private byte minorVersion;
  private byte patchVersion;
  private byte buildVersion;
  private String version;
  private byte onlineStatus;
  private boolean isLightOnline;
  private boolean isOn;
  private byte[] longAddr = null;
  private byte[] nodeId;
  private long color = -1L;
  private int dimLevel = 0;
  private int temperature;
  private int lightType = -1;
  private long otaOffset;
  private long otaSize;
  private long otaStatusCode;
  private int otaStatusInPercent;
  private String lightZigbeeID;
  private boolean isColorLoopOn;
  private String modelName;
  private int deviceGroupMembers;

  private int nodeIndex;
  private int lastOperationBit = 0;
  private int nodePayloadSize;

  private Node(ILogger logger, byte[] node, int nodePayloadSize) {
    this.logger = logger;
    this.array = node;
    this.nodePayloadSize = nodePayloadSize;
    logger.debug("local parsing node payload size=" + this.nodePayloadSize);
    initFieldsData();
  }

  private Node(ILogger logger, byte[] node, int nodeIndex, int nodePayloadSize) {
    this.logger = logger;
    this.array = node;
    this.nodeIndex = nodeIndex;
    this.nodePayloadSize = nodePayloadSize;
    logger.debug("local parsing node payload size=" + this.nodePayloadSize);
    initFields();
  }

  private void initFieldsData() {
    lastOperationBit = readLastBit(this.array);
    nodeIndex = this.readtNodeIndex(array);
  }

  private void initFields() {
    this.startIndexForRead = 0;
    this.read(2);
    this.longAddr = this.read(8);
    this.deviceType = this.read();
    this.majorVersion = this.read();
    this.minorVersion = this.read();
    this.patchVersion = this.read();
    this.buildVersion = this.read();
    this.onlineStatus = this.read();
    this.read(2);
    this.onOffStatus = this.read();
    this.read();
    this.read(2);
    this.read(4);
    this.nickName = this.read(16);
    nodeId = this.parseNodeId(array);
    macAddress = this.parseMacAddress(array);
    color = this.parseNodeColor(array);
    temperature = this.parseNodeTemperature(array);
    dimLevel = this.parseNodeDim(array);
    deviceGroupMembers = this.parseDeviceGroupMember(array);
  }

  public byte[] getNodeId() {
    return nodeId;
  }

  public String getMacAddress() {
    return macAddress;
  }

  private byte read() {
    return this.read(1)[0];
  }

  // Returns the next length bytes of the payload and advances the read position.
  private byte[] read(int length) {
    int start = this.startIndexForRead;
    this.startIndexForRead = start + length;
    return Arrays.copyOfRange(this.array, start, start + length);
  }

  public static Node parse(ILogger logger, byte[] node, int nodeIndex, int nodePayloadSize) {
    return new Node(logger, node, nodeIndex, nodePayloadSize);
  }

  public static Node parseResponse(ILogger logger, byte[] node, int nodePayloadSize) {
    return new Node(logger, node, nodePayloadSize);
  }

  private int readtNodeIndex(byte[] ledStatus) {
    byte[] indexBytes = Arrays.copyOfRange(this.array, 0, 1);
    return indexBytes[0] & 255;
  }

  private static int readLastBit(byte[] ledStatus) {
    byte[] lastBitBytes = Arrays.copyOfRange(ledStatus, 6, 7);
    return lastBitBytes[0] & 255;
  }

  public byte getDeviceType() {
    return deviceType;
  }

  public byte getOnOffStatus() {
    return onOffStatus;
  }

  public long getColor() {
    return color;
  }

  public int getDimLevel() {
    return dimLevel;
  }

  public int getTemperature() {
    return temperature;
  }

  public int getLastOperationBit() {
    return lastOperationBit;
  }

  public int getNodeIndex() {
    return nodeIndex;
  }

  public int getDeviceGroupMembers() {
    return deviceGroupMembers;
  }

  public String getNodeName() {
    try {
      String nodeName = new String(nickName, "UTF-8");
      int end = nodeName.indexOf("\u0000");
      return end < 0 ? nodeName : nodeName.substring(0, end);
    } catch (StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
      logger.debug("Failed parsing node name: " + stringIndexOutOfBoundsException.getMessage());
    } catch (Exception exception) {
      logger.warn(exception.getLocalizedMessage());
    }
    return null;
  }

  private byte[] parseNodeId(byte[] node) {
    ByteBuffer macBuffer = ByteBuffer.allocate(8);
    macBuffer.put(node, 2, 8).order(ByteOrder.LITTLE_ENDIAN).rewind();
    logger.debug("NetworkListNodes: node id = " + macBuffer.array().toString());
    return macBuffer.array();
  }

  private String parseMacAddress(byte[] node) {
    ByteBuffer macBuffer = ByteBuffer.allocate(8);
    macBuffer.put(node, 2, 8).order(ByteOrder.LITTLE_ENDIAN).rewind();
    String mac = ByteUtil.toLittleEndian(ByteUtil.toHexBytesString(macBuffer.array())).toUpperCase(Locale.ENGLISH);
    logger.debug("NetworkListNodes: Mac Address = " + mac);
    return mac;
  }

  private boolean parseOnlineStatus(byte[] node) {
    return node.length > 20 && node[20] == 2;
  }

  private boolean parseNodeState(byte[] node) {
    return node.length > 21 && node[21] != 0;
  }

  private int parseNodeDim(byte[] node) {
    return node.length > 19 ? (int) node[19] : 0;
  }

  private int parseNodeTemperature(byte[] node) {
    int temperature;
    ByteBuffer macBuffer = ByteBuffer.allocate(2);
    macBuffer.put(node, 20, 2).order(ByteOrder.LITTLE_ENDIAN).rewind();
    temperature = macBuffer.getShort();
    return temperature;
  }

  private int parseDeviceGroupMember(byte[] node) {
    ByteBuffer macBuffer = ByteBuffer.allocate(2);
    macBuffer.put(node, 16, 2).order(ByteOrder.LITTLE_ENDIAN).rewind();
    return macBuffer.getShort();
  }

  // Builds an RGBA value from the three color bytes at offset 22 with a fixed FF alpha.
  private Long parseNodeColor(byte[] node) {
    int index = 22;
    String[] araystr = {" ", " ", " ", "FF"};
    for (int i = 0; i < 3; i++) {
      String currentValue = Integer.toHexString(node[index + i]);
      while (currentValue.length() < 2) {
        currentValue = "0" + currentValue;
      }
      araystr[i] = currentValue.substring(currentValue.length() - 2);
    }
    return Long.parseLong(araystr[0] + araystr[1] + araystr[2] + araystr[3], 16);
  }

  @Override
  public String toString() {
    return String.format(Locale.ENGLISH, "Node [node=%s, name=%s, mac=%s, on=%d, online=%d, cct=%d, color=%d, dim=%d]",
        macAddress,
        this.getNodeName(),
        macAddress,
        onOffStatus,
        onlineStatus,
        this.getTemperature(),
        this.getColor(),
        this.getDimLevel());
  }
}

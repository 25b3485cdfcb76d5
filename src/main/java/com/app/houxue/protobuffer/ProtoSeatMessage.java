/*
 * Defines one protocol-buffer message type with fifteen fields, eight of which must be present for
 * the message to count as initialized. It has two halves. Seatmessage is the immutable message and
 * Builder is the mutable object that assembles one. Data comes in either through PARSER, whose
 * stream constructor reads tags into fields and sets a presence bitmask, or through Builder
 * setters followed by build or buildPartial. Data goes out through getSerializedSize and writeTo.
 * Both classes hold each string field as an Object that is either a String or a ByteString, and
 * convert between the two lazily. The static block at the end builds the descriptor and field
 * accessor table that the reflective methods rely on.
 */
package com.app.houxue.protobuffer;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Outer holder for the message type and its descriptor state; the private constructor keeps it
 * from being instantiated, so every member is used statically.
 */
public final class ProtoSeatMessage {
  private ProtoSeatMessage() {}
  /**
   * The body is empty because this schema declares no extensions; callers can still invoke it
   * uniformly when registering extensions for several schemas.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by Seatmessage and Builder, so code that only reads fields can accept
   * either. Each field has a has-method for presence and a getter, and each string field also has
   * a Bytes getter returning the raw UTF-8 form.
   */
  public interface SeatmessageOrBuilder extends
      MessageOrBuilder {
    boolean hasWorkid();
    String getWorkid();
    ByteString getWorkidBytes();
    boolean hasNickname();
    String getNickname();
    ByteString getNicknameBytes();
    boolean hasSiteid();
    String getSiteid();
    ByteString getSiteidBytes();
    boolean hasCusid();
    String getCusid();
    ByteString getCusidBytes();
    boolean hasCusip();
    String getCusip();
    ByteString getCusipBytes();
    boolean hasSeatmessage();
    String getSeatmessage();
    ByteString getSeatmessageBytes();
    boolean hasSeatstate();
    String getSeatstate();
    ByteString getSeatstateBytes();
    boolean hasSendtime();
    String getSendtime();
    ByteString getSendtimeBytes();
    boolean hasCusname();
    String getCusname();
    ByteString getCusnameBytes();
    boolean hasSex();
    int getSex();
    boolean hasMobilephone();
    String getMobilephone();
    ByteString getMobilephoneBytes();
    boolean hasRegType();
    int getRegType();
    boolean hasSessionid();
    String getSessionid();
    ByteString getSessionidBytes();
    boolean hasAppid();
    int getAppid();
    boolean hasToworkid();
    String getToworkid();
    ByteString getToworkidBytes();
  }
  /**
   * Immutable message. Presence of each field is one bit in bitField0_, and fields are read
   * without locking once construction has finished. Any change goes through toBuilder, then the
   * builder's setters, then build, which yields a new instance.
   */
  public static final class Seatmessage extends
      GeneratedMessage implements
      SeatmessageOrBuilder {
    /**
     * Used only by Builder.buildPartial, which assigns the field values and bitmask right after
     * this returns. The unknown fields the builder gathered while merging are carried over here.
     */
    private Seatmessage(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; the flag is ignored and field values stay null
     * until the static block calls initFields.
     */
    private Seatmessage(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    /**
     * Shared empty instance with no presence bits set; Builder.mergeFrom compares by identity
     * against it to skip merging an empty message.
     */
    private static final Seatmessage defaultInstance;
    public static Seatmessage getDefaultInstance() {
      return defaultInstance;
    }
    
    public Seatmessage getDefaultInstanceForType() {
      return defaultInstance;
    }
    /**
     * Holds every tag the parsing switch does not recognise, so writeTo can emit it again and a
     * message passed through this code keeps fields it does not know.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. initFields runs first so that absent fields read as "" or
     * 0. The loop then reads tags until tag 0 or until parseUnknownField reports an end-group tag.
     * Each known tag sets its presence bit and stores the value; string fields keep their raw
     * bytes, which are decoded only when a getter asks for them.
     */
    private Seatmessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs (fieldNumber << 3) | wireType. For example, workid is 1 << 3 | 2 = 10
          // (length-delimited), and sex is 17 << 3 | 0 = 136 (varint). A repeated known tag simply
          // overwrites the earlier value, so the last occurrence wins.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of input, which is the normal way out of the loop.
            case 0:
              done = true;
              break;
            // Case order in a switch does not affect matching, so this default still handles only
            // tags with no case. A false return means an end-group tag was read and parsing of
            // this message stops.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The bit is set before the read. If readBytes fails, the bit is already set while
              // the field still holds its "" default in the unfinished message attached to the
              // exception.
              bitField0_ |= 0x00000001;
              workid_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              nickname_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              siteid_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              cusid_ = input.readBytes();
              break;
            }
            case 42: {
              bitField0_ |= 0x00000010;
              cusip_ = input.readBytes();
              break;
            }
            case 50: {
              bitField0_ |= 0x00000020;
              seatmessage_ = input.readBytes();
              break;
            }
            case 58: {
              bitField0_ |= 0x00000040;
              seatstate_ = input.readBytes();
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              sendtime_ = input.readBytes();
              break;
            }
            // Field numbers jump from 8 to 16. Tag 16 << 3 | 2 = 130 does not fit in seven bits,
            // so it takes a two-byte varint on the wire.
            case 130: {
              bitField0_ |= 0x00000100;
              cusname_ = input.readBytes();
              break;
            }
            // Read as an unsigned 32-bit varint into a Java int, so values above Integer.MAX_VALUE
            // show up as negative ints.
            case 136: {
              bitField0_ |= 0x00000200;
              sex_ = input.readUInt32();
              break;
            }
            case 146: {
              bitField0_ |= 0x00000400;
              mobilephone_ = input.readBytes();
              break;
            }
            // Signed 32-bit varint (tag 19 << 3 | 0 = 152); negative values are legal here, unlike
            // the unsigned sex field.
            case 152: {
              bitField0_ |= 0x00000800;
              regType_ = input.readInt32();
              break;
            }
            case 162: {
              bitField0_ |= 0x00001000;
              sessionid_ = input.readBytes();
              break;
            }
            // appid uses the same signed int32 encoding, tag 21 << 3 | 0 = 168.
            case 168: {
              bitField0_ |= 0x00002000;
              appid_ = input.readInt32();
              break;
            }
            case 178: {
              bitField0_ |= 0x00004000;
              toworkid_ = input.readBytes();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partially filled message so that Builder.mergeFrom can merge whatever was
        // read before the error and then rethrow.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O errors are rewrapped so the constructor only ever throws
        // InvalidProtocolBufferException, again carrying the partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so a partial message attached to an exception still has
        // a non-null unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer class's static block assigns; it is null only
     * if called before that block has finished.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return internal_static_Seatmessage_descriptor;
    }
    /**
     * The accessor table is bound to the message and builder classes on first use; reflective get
     * and set by descriptor go through it.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return internal_static_Seatmessage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Seatmessage.class, Seatmessage.Builder.class);
    }
    /**
     * All static parseFrom overloads delegate here. parsePartialFrom does not check the required
     * fields. AbstractParser's parseFrom methods call it and then throw if isInitialized is false.
     */
    public static Parser<Seatmessage> PARSER =
        new AbstractParser<Seatmessage>() {
      public Seatmessage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Seatmessage(input, extensionRegistry);
      }
    };
    @Override
    public Parser<Seatmessage> getParserForType() {
      return PARSER;
    }
    /**
     * Presence mask: bit 0x1 << i stands for the i-th field in declaration order, from 0x1
     * (workid) to 0x4000 (toworkid). Bit positions follow declaration order, not field numbers.
     */
    private int bitField0_;
    public static final int WORKID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString. After parsing it is a ByteString, and each accessor may swap
     * it to the other form.
     */
    private Object workid_;
    public boolean hasWorkid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * A String is returned directly. Otherwise the bytes are decoded as UTF-8, and the String is
     * cached back into the field only if the bytes are valid UTF-8. Invalid input stays as its
     * original bytes, so writeTo re-emits them unchanged rather than the substituted characters.
     */
    public String getWorkid() {
      Object ref = workid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          workid_ = s;
        }
        return s;
      }
    }
    /**
     * The opposite of getWorkid: a String is encoded to UTF-8 and cached as a ByteString, so
     * repeated serialization does not encode it again. The field can flip between forms depending
     * on which accessor ran last.
     */
    public ByteString
        getWorkidBytes() {
      Object ref = workid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        workid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 2 uses presence bit 0x2. Its accessors follow the same lazy String/ByteString caching
     * as workid.
     */
    public static final int NICKNAME_FIELD_NUMBER = 2;
    private Object nickname_;
    public boolean hasNickname() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getNickname() {
      Object ref = nickname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickname_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNicknameBytes() {
      Object ref = nickname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        nickname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 3 uses presence bit 0x4, with the same lazy decode and encode as workid.
     */
    public static final int SITEID_FIELD_NUMBER = 3;
    private Object siteid_;
    public boolean hasSiteid() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getSiteid() {
      Object ref = siteid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          siteid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSiteidBytes() {
      Object ref = siteid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        siteid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 4 uses presence bit 0x8, with the same representation rules as workid.
     */
    public static final int CUSID_FIELD_NUMBER = 4;
    private Object cusid_;
    public boolean hasCusid() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getCusid() {
      Object ref = cusid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cusid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCusidBytes() {
      Object ref = cusid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cusid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 5 uses presence bit 0x10. It is stored as text like the other string fields, with no
     * format check on parse or set.
     */
    public static final int CUSIP_FIELD_NUMBER = 5;
    private Object cusip_;
    public boolean hasCusip() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public String getCusip() {
      Object ref = cusip_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cusip_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCusipBytes() {
      Object ref = cusip_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cusip_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 6 uses presence bit 0x20. The getter name clashes with nothing because the type itself
     * is Seatmessage in a different case.
     */
    public static final int SEATMESSAGE_FIELD_NUMBER = 6;
    private Object seatmessage_;
    public boolean hasSeatmessage() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public String getSeatmessage() {
      Object ref = seatmessage_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          seatmessage_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSeatmessageBytes() {
      Object ref = seatmessage_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        seatmessage_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 7 uses presence bit 0x40 and is stored as text, not as a number or enum.
     */
    public static final int SEATSTATE_FIELD_NUMBER = 7;
    private Object seatstate_;
    public boolean hasSeatstate() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public String getSeatstate() {
      Object ref = seatstate_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          seatstate_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSeatstateBytes() {
      Object ref = seatstate_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        seatstate_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 8 uses presence bit 0x80, the last of the eight fields that isInitialized requires.
     * Its value is stored as text, with no time parsing.
     */
    public static final int SENDTIME_FIELD_NUMBER = 8;
    private Object sendtime_;
    public boolean hasSendtime() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getSendtime() {
      Object ref = sendtime_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sendtime_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSendtimeBytes() {
      Object ref = sendtime_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sendtime_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field number 16 maps to presence bit 0x100, the ninth bit. The unused numbers 9 through 15
     * cost neither bits nor storage.
     */
    public static final int CUSNAME_FIELD_NUMBER = 16;
    private Object cusname_;
    public boolean hasCusname() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public String getCusname() {
      Object ref = cusname_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          cusname_ = s;
        }
        return s;
      }
    }
    public ByteString
        getCusnameBytes() {
      Object ref = cusname_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        cusname_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 17 uses bit 0x200 and holds a plain int, so the getter needs no decoding step.
     */
    public static final int SEX_FIELD_NUMBER = 17;
    private int sex_;
    public boolean hasSex() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public int getSex() {
      return sex_;
    }
    /**
     * Field 18 uses presence bit 0x400 and is optional, so isInitialized does not look at it.
     */
    public static final int MOBILEPHONE_FIELD_NUMBER = 18;
    private Object mobilephone_;
    public boolean hasMobilephone() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public String getMobilephone() {
      Object ref = mobilephone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          mobilephone_ = s;
        }
        return s;
      }
    }
    public ByteString
        getMobilephoneBytes() {
      Object ref = mobilephone_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        mobilephone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 19 uses bit 0x800. As int32, a negative value is sign-extended on the wire to a
     * ten-byte varint.
     */
    public static final int REG_TYPE_FIELD_NUMBER = 19;
    private int regType_;
    public boolean hasRegType() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public int getRegType() {
      return regType_;
    }
    /**
     * Field 20 uses bit 0x1000 and is an optional string with the same caching scheme as workid.
     */
    public static final int SESSIONID_FIELD_NUMBER = 20;
    private Object sessionid_;
    public boolean hasSessionid() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    public String getSessionid() {
      Object ref = sessionid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          sessionid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getSessionidBytes() {
      Object ref = sessionid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        sessionid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Field 21 uses bit 0x2000; an unset appid still reads as 0, so check hasAppid to tell 0 from
     * absent.
     */
    public static final int APPID_FIELD_NUMBER = 21;
    private int appid_;
    public boolean hasAppid() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    public int getAppid() {
      return appid_;
    }
    /**
     * Field 22 uses bit 0x4000, the highest bit in use; the next new field would take 0x8000.
     */
    public static final int TOWORKID_FIELD_NUMBER = 22;
    private Object toworkid_;
    public boolean hasToworkid() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    public String getToworkid() {
      Object ref = toworkid_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          toworkid_ = s;
        }
        return s;
      }
    }
    public ByteString
        getToworkidBytes() {
      Object ref = toworkid_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        toworkid_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * Sets default values only and leaves bitField0_ alone, so after this every getter returns ""
     * or 0 while every has-method still returns false.
     */
    private void initFields() {
      workid_ = "";
      nickname_ = "";
      siteid_ = "";
      cusid_ = "";
      cusip_ = "";
      seatmessage_ = "";
      seatstate_ = "";
      sendtime_ = "";
      cusname_ = "";
      sex_ = 0;
      mobilephone_ = "";
      regType_ = 0;
      sessionid_ = "";
      appid_ = 0;
      toworkid_ = "";
    }
    /**
     * Cache of the required-field check: -1 means not yet computed, 0 false, 1 true. Caching works
     * because the message cannot change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      // Only the first eight fields, workid through sendtime, are checked. The seven optional ones
      // never make the message uninitialized, even when absent.
      if (!hasWorkid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasNickname()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSiteid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCusid()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasCusip()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSeatmessage()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSeatstate()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasSendtime()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    /**
     * Writes each present field in ascending field-number order, followed by the unknown fields.
     * Fields whose bit is clear are skipped entirely, even if they hold a non-default value.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The result is discarded; the call only fills memoizedSerializedSize before writing begins.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getWorkidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getSiteidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getCusidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBytes(5, getCusipBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBytes(6, getSeatmessageBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeBytes(7, getSeatstateBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getSendtimeBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBytes(16, getCusnameBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeUInt32(17, sex_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(18, getMobilephoneBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeInt32(19, regType_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(20, getSessionidBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeInt32(21, appid_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeBytes(22, getToworkidBytes());
      }
      // Unknown fields kept from parsing are appended after the known ones, so their original
      // relative order among themselves is preserved.
      getUnknownFields().writeTo(output);
    }
    /**
     * -1 means the size has not been computed yet. Because the message cannot change, the first
     * computed value stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
      size = 0;
      // The size of a bytes field is the tag varint plus the length varint plus the payload. For
      // example, a workid of "ab" costs 1 + 1 + 2 = 4 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBytesSize(1, getWorkidBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNicknameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getSiteidBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getCusidBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeBytesSize(5, getCusipBytes());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeBytesSize(6, getSeatmessageBytes());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeBytesSize(7, getSeatstateBytes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getSendtimeBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        // The tag for field 16 needs two bytes, so a cusname of "ab" costs 2 + 1 + 2 = 5 bytes.
        size += CodedOutputStream
          .computeBytesSize(16, getCusnameBytes());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        // The size is that of an unsigned varint: a sex value of 1 costs 2 + 1 = 3 bytes, since
        // tag 136 takes two bytes.
        size += CodedOutputStream
          .computeUInt32Size(17, sex_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream
          .computeBytesSize(18, getMobilephoneBytes());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream
          .computeInt32Size(19, regType_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream
          .computeBytesSize(20, getSessionidBytes());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream
          .computeInt32Size(21, appid_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream
          .computeBytesSize(22, getToworkidBytes());
      }
      // The unknown fields are included so this total matches exactly the bytes writeTo produces.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    private static final long serialVersionUID = 0L;
    /**
     * Delegates to GeneratedMessage so that Java serialization of this object goes through its
     * protobuf bytes rather than its fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    /**
     * The parseFrom overloads differ only in input source and whether an extension registry is
     * passed; each throws if a required field is missing.
     */
    public static Seatmessage parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Seatmessage parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Seatmessage parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Seatmessage parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Seatmessage parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Seatmessage parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can share
     * one stream; at a clean end of stream it returns null instead of throwing.
     */
    public static Seatmessage parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Seatmessage parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Seatmessage parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Seatmessage parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * New builders start with every presence bit clear and every value at its default.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields, via mergeFrom, plus its unknown fields.
     */
    public static Builder newBuilder(Seatmessage prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Starting point for changing a message: edit the returned builder and call build to get a new
     * instance.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited inside a parent builder; the parent is told of changes
     * through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart with its own bitmask and field copies. Built messages receive the
     * current String or ByteString references, which are themselves immutable, so later builder
     * edits do not reach earlier results.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements SeatmessageOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return internal_static_Seatmessage_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_Seatmessage_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Seatmessage.class, Seatmessage.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its bit; super.clear also drops the unknown
       * fields collected so far.
       */
      public Builder clear() {
        super.clear();
        workid_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        nickname_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        siteid_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        cusid_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        cusip_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        seatmessage_ = "";
        bitField0_ = (bitField0_ & ~0x00000020);
        seatstate_ = "";
        bitField0_ = (bitField0_ & ~0x00000040);
        sendtime_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        cusname_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        sex_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        mobilephone_ = "";
        bitField0_ = (bitField0_ & ~0x00000400);
        regType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000800);
        sessionid_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        appid_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        toworkid_ = "";
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      /**
       * Goes through buildPartial so that a builder with missing required fields can still be
       * cloned without an exception.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ProtoSeatMessage.internal_static_Seatmessage_descriptor;
      }

      public Seatmessage getDefaultInstanceForType() {
        return Seatmessage.getDefaultInstance();
      }

      /**
       * Same as buildPartial except that a missing required field throws; an
       * UninitializedMessageException is raised from this point.
       */
      public Seatmessage build() {
        Seatmessage result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value regardless of presence, but carries over only the bits that are set.
       * For example, with only workid and sex set, to_bitField0_ ends as 0x1 | 0x200 = 0x201.
       */
      public Seatmessage buildPartial() {
        Seatmessage result = new Seatmessage(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.workid_ = workid_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nickname_ = nickname_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.siteid_ = siteid_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.cusid_ = cusid_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.cusip_ = cusip_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.seatmessage_ = seatmessage_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.seatstate_ = seatstate_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.sendtime_ = sendtime_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.cusname_ = cusname_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.sex_ = sex_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.mobilephone_ = mobilephone_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.regType_ = regType_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.sessionid_ = sessionid_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.appid_ = appid_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.toworkid_ = toworkid_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A Seatmessage takes the typed fast path; any other Message is merged field by field
       * through descriptors in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Seatmessage) {
          return mergeFrom((Seatmessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only fields present in other overwrite this builder; absent ones keep their current
       * values. String fields are copied as stored, without decoding. The three int fields go
       * through their setters, which set the same bits and call onChanged.
       */
      public Builder mergeFrom(Seatmessage other) {
        if (other == Seatmessage.getDefaultInstance()) return this;
        if (other.hasWorkid()) {
          bitField0_ |= 0x00000001;
          workid_ = other.workid_;
          onChanged();
        }
        if (other.hasNickname()) {
          bitField0_ |= 0x00000002;
          nickname_ = other.nickname_;
          onChanged();
        }
        if (other.hasSiteid()) {
          bitField0_ |= 0x00000004;
          siteid_ = other.siteid_;
          onChanged();
        }
        if (other.hasCusid()) {
          bitField0_ |= 0x00000008;
          cusid_ = other.cusid_;
          onChanged();
        }
        if (other.hasCusip()) {
          bitField0_ |= 0x00000010;
          cusip_ = other.cusip_;
          onChanged();
        }
        if (other.hasSeatmessage()) {
          bitField0_ |= 0x00000020;
          seatmessage_ = other.seatmessage_;
          onChanged();
        }
        if (other.hasSeatstate()) {
          bitField0_ |= 0x00000040;
          seatstate_ = other.seatstate_;
          onChanged();
        }
        if (other.hasSendtime()) {
          bitField0_ |= 0x00000080;
          sendtime_ = other.sendtime_;
          onChanged();
        }
        if (other.hasCusname()) {
          bitField0_ |= 0x00000100;
          cusname_ = other.cusname_;
          onChanged();
        }
        if (other.hasSex()) {
          setSex(other.getSex());
        }
        if (other.hasMobilephone()) {
          bitField0_ |= 0x00000400;
          mobilephone_ = other.mobilephone_;
          onChanged();
        }
        if (other.hasRegType()) {
          setRegType(other.getRegType());
        }
        if (other.hasSessionid()) {
          bitField0_ |= 0x00001000;
          sessionid_ = other.sessionid_;
          onChanged();
        }
        if (other.hasAppid()) {
          setAppid(other.getAppid());
        }
        if (other.hasToworkid()) {
          bitField0_ |= 0x00004000;
          toworkid_ = other.toworkid_;
          onChanged();
        }
        // Merges unknown fields into the existing set rather than replacing it.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same eight required checks as the message, but not memoized, since the builder's fields
       * can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasWorkid()) {
          
          return false;
        }
        if (!hasNickname()) {
          
          return false;
        }
        if (!hasSiteid()) {
          
          return false;
        }
        if (!hasCusid()) {
          
          return false;
        }
        if (!hasCusip()) {
          
          return false;
        }
        if (!hasSeatmessage()) {
          
          return false;
        }
        if (!hasSeatstate()) {
          
          return false;
        }
        if (!hasSendtime()) {
          
          return false;
        }
        return true;
      }

      /**
       * Parses a whole message and then merges it in. If parsing fails, the finally block merges
       * the partial message recovered from the exception before it propagates, so the builder
       * keeps the fields read up to the error.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Seatmessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Seatmessage) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence mask, using the same bit layout as the message's bitField0_.
       */
      private int bitField0_;
      private Object workid_ = "";
      public boolean hasWorkid() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * The same lazy UTF-8 decode as the message getter, with the branches swapped; the String is
       * cached only for valid UTF-8.
       */
      public String getWorkid() {
        Object ref = workid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            workid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getWorkidBytes() {
        Object ref = workid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          workid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * A null value throws before the bit is set, so the rejected call leaves the builder
       * unchanged.
       */
      public Builder setWorkid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        workid_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores the default value, taken from the default instance, which is
       * "".
       */
      public Builder clearWorkid() {
        bitField0_ = (bitField0_ & ~0x00000001);
        workid_ = getDefaultInstance().getWorkid();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes without checking them for UTF-8. Invalid bytes are written out as they
       * are, and getWorkid then returns decoded text with substitutions but never caches it.
       */
      public Builder setWorkidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        workid_ = value;
        onChanged();
        return this;
      }
      private Object nickname_ = "";
      public boolean hasNickname() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getNickname() {
        Object ref = nickname_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            nickname_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNicknameBytes() {
        Object ref = nickname_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          nickname_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Same null check and bit handling as setWorkid, using bit 0x2.
       */
      public Builder setNickname(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickname_ = value;
        onChanged();
        return this;
      }
      public Builder clearNickname() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nickname_ = getDefaultInstance().getNickname();
        onChanged();
        return this;
      }
      public Builder setNicknameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickname_ = value;
        onChanged();
        return this;
      }
      private Object siteid_ = "";
      public boolean hasSiteid() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getSiteid() {
        Object ref = siteid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            siteid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSiteidBytes() {
        Object ref = siteid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          siteid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x4. Set, clear and setBytes follow the same order: check, set or clear the bit, store
       * the value, then onChanged.
       */
      public Builder setSiteid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        siteid_ = value;
        onChanged();
        return this;
      }
      public Builder clearSiteid() {
        bitField0_ = (bitField0_ & ~0x00000004);
        siteid_ = getDefaultInstance().getSiteid();
        onChanged();
        return this;
      }
      public Builder setSiteidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        siteid_ = value;
        onChanged();
        return this;
      }
      private Object cusid_ = "";
      public boolean hasCusid() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getCusid() {
        Object ref = cusid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            cusid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCusidBytes() {
        Object ref = cusid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          cusid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x8; clearCusid resets to the default instance's "" and clears only this field's bit.
       */
      public Builder setCusid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        cusid_ = value;
        onChanged();
        return this;
      }
      public Builder clearCusid() {
        bitField0_ = (bitField0_ & ~0x00000008);
        cusid_ = getDefaultInstance().getCusid();
        onChanged();
        return this;
      }
      public Builder setCusidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        cusid_ = value;
        onChanged();
        return this;
      }
      private Object cusip_ = "";
      public boolean hasCusip() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public String getCusip() {
        Object ref = cusip_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            cusip_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCusipBytes() {
        Object ref = cusip_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          cusip_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x10; the value is stored as given, with no format check.
       */
      public Builder setCusip(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        cusip_ = value;
        onChanged();
        return this;
      }
      public Builder clearCusip() {
        bitField0_ = (bitField0_ & ~0x00000010);
        cusip_ = getDefaultInstance().getCusip();
        onChanged();
        return this;
      }
      public Builder setCusipBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        cusip_ = value;
        onChanged();
        return this;
      }
      private Object seatmessage_ = "";
      public boolean hasSeatmessage() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public String getSeatmessage() {
        Object ref = seatmessage_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            seatmessage_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSeatmessageBytes() {
        Object ref = seatmessage_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          seatmessage_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x20; a required field, so build fails until this or setSeatmessageBytes has been
       * called.
       */
      public Builder setSeatmessage(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        seatmessage_ = value;
        onChanged();
        return this;
      }
      public Builder clearSeatmessage() {
        bitField0_ = (bitField0_ & ~0x00000020);
        seatmessage_ = getDefaultInstance().getSeatmessage();
        onChanged();
        return this;
      }
      public Builder setSeatmessageBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000020;
        seatmessage_ = value;
        onChanged();
        return this;
      }
      private Object seatstate_ = "";
      public boolean hasSeatstate() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public String getSeatstate() {
        Object ref = seatstate_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            seatstate_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSeatstateBytes() {
        Object ref = seatstate_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          seatstate_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x40; also required by build.
       */
      public Builder setSeatstate(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        seatstate_ = value;
        onChanged();
        return this;
      }
      public Builder clearSeatstate() {
        bitField0_ = (bitField0_ & ~0x00000040);
        seatstate_ = getDefaultInstance().getSeatstate();
        onChanged();
        return this;
      }
      public Builder setSeatstateBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000040;
        seatstate_ = value;
        onChanged();
        return this;
      }
      private Object sendtime_ = "";
      public boolean hasSendtime() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getSendtime() {
        Object ref = sendtime_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sendtime_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSendtimeBytes() {
        Object ref = sendtime_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sendtime_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x80; the last required field checked by isInitialized.
       */
      public Builder setSendtime(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        sendtime_ = value;
        onChanged();
        return this;
      }
      public Builder clearSendtime() {
        bitField0_ = (bitField0_ & ~0x00000080);
        sendtime_ = getDefaultInstance().getSendtime();
        onChanged();
        return this;
      }
      public Builder setSendtimeBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        sendtime_ = value;
        onChanged();
        return this;
      }
      private Object cusname_ = "";
      public boolean hasCusname() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public String getCusname() {
        Object ref = cusname_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            cusname_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getCusnameBytes() {
        Object ref = cusname_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          cusname_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x100; optional, so leaving it unset does not affect build.
       */
      public Builder setCusname(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        cusname_ = value;
        onChanged();
        return this;
      }
      public Builder clearCusname() {
        bitField0_ = (bitField0_ & ~0x00000100);
        cusname_ = getDefaultInstance().getCusname();
        onChanged();
        return this;
      }
      public Builder setCusnameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        cusname_ = value;
        onChanged();
        return this;
      }
      private int sex_ ;
      public boolean hasSex() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public int getSex() {
        return sex_;
      }
      /**
       * Any int is accepted with no range check; on the wire it is written as an unsigned varint.
       */
      public Builder setSex(int value) {
        bitField0_ |= 0x00000200;
        sex_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x200 and sets the value to 0 directly, since an int field has no
       * String/ByteString form.
       */
      public Builder clearSex() {
        bitField0_ = (bitField0_ & ~0x00000200);
        sex_ = 0;
        onChanged();
        return this;
      }
      private Object mobilephone_ = "";
      public boolean hasMobilephone() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public String getMobilephone() {
        Object ref = mobilephone_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            mobilephone_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getMobilephoneBytes() {
        Object ref = mobilephone_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          mobilephone_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x400; the same null check as every string setter.
       */
      public Builder setMobilephone(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        mobilephone_ = value;
        onChanged();
        return this;
      }
      public Builder clearMobilephone() {
        bitField0_ = (bitField0_ & ~0x00000400);
        mobilephone_ = getDefaultInstance().getMobilephone();
        onChanged();
        return this;
      }
      public Builder setMobilephoneBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000400;
        mobilephone_ = value;
        onChanged();
        return this;
      }
      private int regType_ ;
      public boolean hasRegType() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public int getRegType() {
        return regType_;
      }
      /**
       * Accepts negative values; see the field's encoding note on the message side.
       */
      public Builder setRegType(int value) {
        bitField0_ |= 0x00000800;
        regType_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x800; afterwards getRegType returns 0 and hasRegType returns false.
       */
      public Builder clearRegType() {
        bitField0_ = (bitField0_ & ~0x00000800);
        regType_ = 0;
        onChanged();
        return this;
      }
      private Object sessionid_ = "";
      public boolean hasSessionid() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public String getSessionid() {
        Object ref = sessionid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            sessionid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getSessionidBytes() {
        Object ref = sessionid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          sessionid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x1000; an optional string, with the same null check as the other string setters.
       */
      public Builder setSessionid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        sessionid_ = value;
        onChanged();
        return this;
      }
      public Builder clearSessionid() {
        bitField0_ = (bitField0_ & ~0x00001000);
        sessionid_ = getDefaultInstance().getSessionid();
        onChanged();
        return this;
      }
      public Builder setSessionidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        sessionid_ = value;
        onChanged();
        return this;
      }
      private int appid_ ;
      public boolean hasAppid() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public int getAppid() {
        return appid_;
      }
      /**
       * Sets bit 0x2000. Setting 0 still marks the field present, so 0 is written on the wire.
       */
      public Builder setAppid(int value) {
        bitField0_ |= 0x00002000;
        appid_ = value;
        onChanged();
        return this;
      }
      public Builder clearAppid() {
        bitField0_ = (bitField0_ & ~0x00002000);
        appid_ = 0;
        onChanged();
        return this;
      }
      private Object toworkid_ = "";
      public boolean hasToworkid() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public String getToworkid() {
        Object ref = toworkid_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            toworkid_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getToworkidBytes() {
        Object ref = toworkid_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          toworkid_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Bit 0x4000, the highest bit used by this builder.
       */
      public Builder setToworkid(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        toworkid_ = value;
        onChanged();
        return this;
      }
      public Builder clearToworkid() {
        bitField0_ = (bitField0_ & ~0x00004000);
        toworkid_ = getDefaultInstance().getToworkid();
        onChanged();
        return this;
      }
      public Builder setToworkidBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00004000;
        toworkid_ = value;
        onChanged();
        return this;
      }
    }

    static {
      // Builds the shared default instance. Its fields start null, so initFields must run here
      // before getDefaultInstance hands the instance out; its bitmask stays 0.
      defaultInstance = new Seatmessage(true);
      defaultInstance.initFields();
    }
    
  }

  /**
   * Both fields are filled by the static block below, which runs when the outer class is
   * initialized.
   */
  private static final Descriptors.Descriptor
    internal_static_Seatmessage_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_Seatmessage_fieldAccessorTable;

  /**
   * Returns the file-level descriptor, from which the message descriptor is taken as the first
   * message type.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the schema in serialized descriptor form for internalBuildGeneratedFileFrom. Field
    // numbers, types and names in it must stay consistent with the parse switch, the FIELD_NUMBER
    // constants and the accessor names below.
    String[] descriptorData = {
      "\n\026ProtoSeatMessage.proto\"\220\002\n\013Seatmessage\022" +
      "\016\n\006workid\030\001 \002(\t\022\020\n\010nickname\030\002 \002(\t\022\016\n\006sit" +
      "eid\030\003 \002(\t\022\r\n\005cusid\030\004 \002(\t\022\r\n\005cusip\030\005 \002(\t\022\023" +
      "\n\013seatmessage\030\006 \002(\t\022\021\n\tseatstate\030\007 \002(\t\022\020" +
      "\n\010sendtime\030\010 \002(\t\022\017\n\007cusname\030\020 \001(\t\022\013\n\003sex" +
      "\030\021 \001(\r\022\023\n\013mobilephone\030\022 \001(\t\022\020\n\010reg_type\030" +
      "\023 \001(\005\022\021\n\tsessionid\030\024 \001(\t\022\r\n\005appid\030\025 \001(\005\022\020" +
      "\n\010toworkid\030\026 \001(\t"
    };
    // Callback that receives the built file descriptor and stores it in the static field. It
    // returns null because this file has no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The empty array means this schema depends on no other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Takes the first message type in the file as the Seatmessage descriptor that getDescriptor
    // and the accessor table use.
    internal_static_Seatmessage_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The camel-case names match the getter and setter suffixes, such as getWorkid and setRegType,
    // and are matched to the descriptor's fields by position. Reordering this list without
    // reordering the schema would bind accessors to the wrong fields.
    internal_static_Seatmessage_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_Seatmessage_descriptor,
        new String[] { "Workid", "Nickname", "Siteid", "Cusid", "Cusip", "Seatmessage", "Seatstate", "Sendtime", "Cusname", "Sex", "Mobilephone", "RegType", "Sessionid", "Appid", "Toworkid", });
  }
}

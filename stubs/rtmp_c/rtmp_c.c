/*
 * Replacement of the native library rtmp_c, which is not in the checkout and cannot be had: the
 * external functions that ibm.cv.rtmpc.RTMPC and ibm.cv.rtmpc.SocketStream declare, in C through
 * JNI. It publishes over RTMP (handshake, connect, releaseStream, FCPublish, createStream, publish,
 * @setDataFrame, audio and video messages, FCUnpublish and deleteStream) and leaves the socket work
 * to SocketStream: it fills SocketStream's send buffer, asks it for bytes into its receive buffer
 * and runs on its read, write and error callbacks. Built by gcc from pom.xml into target/native.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

/* RTMPEvent and RTMPRejectReason ordinals */
enum { EV_CONNECTION_ERROR = 1, EV_REJECTED = 2, EV_COMMUNICATION_ERROR = 3 };
enum { RE_CONNECT_REJECTED = 1, RE_PUBLISH_BAD_NAME = 2, RE_PUBLISH_REJECTED = 3, RE_CONNECTION_LOST = 4 };
/* what SocketStream is asked to read next */
enum { R_HANDSHAKE = 1, R_BASIC, R_CSID, R_HEADER, R_EXT_TS, R_PAYLOAD };
/* transaction ids of the commands whose answers matter */
enum { TX_CONNECT = 1, TX_RELEASE, TX_FCPUBLISH, TX_CREATE_STREAM, TX_PUBLISH, TX_FCUNPUBLISH, TX_DELETE };

#define HANDSHAKE_SIZE 1536
#define CHUNK_SIZE_OUT 4096
#define SEND_CAPACITY (1 << 16)
#define RECV_CAPACITY (1 << 16)

typedef struct { unsigned char *data; size_t len, cap; } Buf;

typedef struct Frame { struct Frame *next; int type; int64_t ts; size_t len; unsigned char data[]; } Frame;

typedef struct { uint32_t len, got; int type, fmt; uint32_t sid; Buf msg; } ChunkStream;

typedef struct Client Client;

typedef struct {
    Client *client;
    jobject rtmpc, stream;
    unsigned char *send, *recv;
    char *host, *app, *name, *key, *correlation;
    int port;
    pthread_mutex_t lock;
    Buf out;
    size_t outPos;
    Frame *head, *tail;
    int64_t audioQueued, videoQueued, sentSinceStat;
    time_t lastStat;
    int handshakeStarted, connected, published, sending, stopping, closed;
    double streamId;
    uint32_t chunkSizeIn, chunkLeft;
    int csid;
    ChunkStream cs[64];
} Conn;

struct Client {
    Client *next;
    jobject rtmpc;
    int appCode, appVersion;
    char *os, *description, *uuid, *locale;
    Conn *conn;
};

static Client *clients;
static pthread_mutex_t clientsLock = PTHREAD_MUTEX_INITIALIZER;

static char *copyString(JNIEnv *env, jstring s) {
    if (!s) return NULL;
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return copy;
}

static Client *findClient(JNIEnv *env, jobject rtmpc) {
    pthread_mutex_lock(&clientsLock);
    Client *c = clients;
    while (c && !(*env)->IsSameObject(env, c->rtmpc, rtmpc)) c = c->next;
    pthread_mutex_unlock(&clientsLock);
    return c;
}

/* ---- bytes and AMF0 ---- */

static void put(Buf *b, const void *data, size_t n) {
    if (b->len + n > b->cap) {
        b->cap = (b->len + n) * 2;
        b->data = realloc(b->data, b->cap);
    }
    memcpy(b->data + b->len, data, n);
    b->len += n;
}

static void putByte(Buf *b, int v) { unsigned char c = (unsigned char) v; put(b, &c, 1); }

static void putBE(Buf *b, uint64_t v, int n) { while (n--) putByte(b, (int) (v >> (8 * n))); }

static void amfString(Buf *b, const char *s) { putByte(b, 2); putBE(b, strlen(s), 2); put(b, s, strlen(s)); }

static void amfNumber(Buf *b, double d) { uint64_t v; memcpy(&v, &d, 8); putByte(b, 0); putBE(b, v, 8); }

static void amfNull(Buf *b) { putByte(b, 5); }

static void amfKey(Buf *b, const char *k) { putBE(b, strlen(k), 2); put(b, k, strlen(k)); }

static void amfEnd(Buf *b) { putBE(b, 9, 3); }

/* Appends one message, cut into chunks of CHUNK_SIZE_OUT with a type 0 header and type 3 ones. */
static void putMessage(Conn *c, int csid, int type, uint32_t sid, int64_t ts, const unsigned char *body, size_t len) {
    uint32_t t = ts >= 0xffffff ? 0xffffff : (uint32_t) ts;
    putByte(&c->out, csid);
    putBE(&c->out, t, 3);
    putBE(&c->out, len, 3);
    putByte(&c->out, type);
    for (int i = 0; i < 4; i++) putByte(&c->out, (int) (sid >> (8 * i)));
    if (t == 0xffffff) putBE(&c->out, (uint64_t) ts, 4);
    for (size_t at = 0; at < len || at == 0; at += CHUNK_SIZE_OUT) {
        if (at > 0) {
            putByte(&c->out, 0xc0 | csid);
            if (t == 0xffffff) putBE(&c->out, (uint64_t) ts, 4);
        }
        size_t n = len - at < CHUNK_SIZE_OUT ? len - at : CHUNK_SIZE_OUT;
        put(&c->out, body + at, n);
        if (len == 0) break;
    }
}

/* A command: name, transaction id, a null command object and the given arguments. */
static void putCommand(Conn *c, const char *name, double txn, uint32_t sid, Buf *args) {
    Buf b = {0};
    amfString(&b, name);
    amfNumber(&b, txn);
    amfNull(&b);
    if (args) put(&b, args->data, args->len);
    putMessage(c, 3, 20, sid, 0, b.data, b.len);
    free(b.data);
    free(args ? args->data : NULL);
}

static char *publishName(Conn *c) {
    size_t n = strlen(c->name) + strlen(c->key) + 6;
    char *s = malloc(n);
    snprintf(s, n, "%s?key=%s", c->name, c->key);
    return s;
}

static void putNameCommand(Conn *c, const char *command, double txn, uint32_t sid, const char *extra) {
    char *name = publishName(c);
    Buf args = {0};
    amfString(&args, name);
    if (extra) amfString(&args, extra);
    putCommand(c, command, txn, sid, &args);
    free(name);
}

typedef struct { const unsigned char *p, *end; } Reader;

static uint64_t be(const unsigned char *p, int n) { uint64_t v = 0; while (n--) v = (v << 8) | *p++; return v; }

static int readString(Reader *r, char *out, size_t cap) {
    if (r->p + 3 > r->end || r->p[0] != 2) return 0;
    size_t n = be(r->p + 1, 2);
    if (r->p + 3 + n > r->end) return 0;
    size_t m = n < cap - 1 ? n : cap - 1;
    memcpy(out, r->p + 3, m);
    out[m] = 0;
    r->p += 3 + n;
    return 1;
}

static double readNumber(Reader *r) {
    if (r->p + 9 > r->end || r->p[0] != 0) return -1;
    uint64_t v = be(r->p + 1, 8);
    double d;
    memcpy(&d, &v, 8);
    r->p += 9;
    return d;
}

static void skipValue(Reader *r);

static void skipProperties(Reader *r) {
    while (r->p + 3 <= r->end && !(r->p[0] == 0 && r->p[1] == 0 && r->p[2] == 9)) {
        r->p += 2 + be(r->p, 2);
        skipValue(r);
    }
    r->p += 3;
}

static void skipValue(Reader *r) {
    if (r->p >= r->end) return;
    switch (*r->p++) {
        case 0: r->p += 8; break;
        case 1: r->p += 1; break;
        case 2: r->p += 2 + be(r->p, 2); break;
        case 3: skipProperties(r); break;
        case 8: r->p += 4; skipProperties(r); break;
        case 10: { uint64_t n = be(r->p, 4); r->p += 4; while (n-- && r->p < r->end) skipValue(r); break; }
        case 12: r->p += 4 + be(r->p, 4); break;
        default: break;
    }
}

/* The string value of a property of the object the reader stands on. */
static void findProperty(Reader r, const char *key, char *out, size_t cap) {
    out[0] = 0;
    if (r.p >= r.end || *r.p++ != 3) return;
    while (r.p + 3 <= r.end && !(r.p[0] == 0 && r.p[1] == 0 && r.p[2] == 9)) {
        size_t n = be(r.p, 2);
        int match = n == strlen(key) && memcmp(r.p + 2, key, n) == 0;
        r.p += 2 + n;
        if (match && readString(&r, out, cap)) return;
        if (!match) skipValue(&r);
    }
}

/* ---- Java calls ---- */

static void callRtmpc(JNIEnv *env, Conn *c, const char *method) {
    jclass cls = (*env)->GetObjectClass(env, c->rtmpc);
    jmethodID m = (*env)->GetMethodID(env, cls, method, "(Libm/cv/rtmpc/RTMPC;)V");
    (*env)->CallVoidMethod(env, c->rtmpc, m, c->rtmpc);
}

static void connectionError(JNIEnv *env, Conn *c, int event, int reason) {
    pthread_mutex_lock(&c->lock);
    int closed = c->closed;
    c->closed = 1;
    pthread_mutex_unlock(&c->lock);
    if (closed) return;
    jclass cls = (*env)->GetObjectClass(env, c->rtmpc);
    jmethodID m = (*env)->GetMethodID(env, cls, "onConnectionError", "(Libm/cv/rtmpc/RTMPC;II)V");
    (*env)->CallVoidMethod(env, c->rtmpc, m, c->rtmpc, event, reason);
}

static void recvAsync(JNIEnv *env, Conn *c, jlong length, int state) {
    jclass cls = (*env)->GetObjectClass(env, c->stream);
    (*env)->CallVoidMethod(env, c->stream, (*env)->GetMethodID(env, cls, "recvAsync", "(JIJ)V"), length, state, (jlong) 0);
}

/* ---- writing: commands go out first, then queued frames ---- */

static void putMetadata(Conn *c) {
    Client *cl = c->client;
    Buf b = {0};
    amfString(&b, "@setDataFrame");
    amfString(&b, "onMetaData");
    putByte(&b, 8);
    putBE(&b, 8, 4);
    amfKey(&b, "videocodecid"); amfNumber(&b, 7);
    amfKey(&b, "audiocodecid"); amfNumber(&b, 10);
    amfKey(&b, "appCode"); amfNumber(&b, cl->appCode);
    amfKey(&b, "appVersion"); amfNumber(&b, cl->appVersion);
    amfKey(&b, "deviceOS"); amfString(&b, cl->os);
    amfKey(&b, "deviceDescription"); amfString(&b, cl->description);
    amfKey(&b, "deviceUUID"); amfString(&b, cl->uuid);
    amfKey(&b, "locale"); amfString(&b, cl->locale);
    amfEnd(&b);
    putMessage(c, 4, 18, (uint32_t) c->streamId, 0, b.data, b.len);
    free(b.data);
}

static void pump(JNIEnv *env, Conn *c) {
    int stopped = 0, stat = 0, wasEmpty = 0;
    jlong audio = 0, video = 0, bandwidth = 0;
    pthread_mutex_lock(&c->lock);
    if (c->outPos == c->out.len) {
        c->out.len = c->outPos = 0;
        if (c->stopping) {
            c->stopping = 0;
            stopped = 1;
        } else if (c->head && c->published) {
            Frame *f = c->head;
            c->head = f->next;
            if (!c->head) c->tail = NULL;
            *(f->type == 8 ? &c->audioQueued : &c->videoQueued) -= f->len;
            putMessage(c, f->type == 8 ? 4 : 6, f->type, (uint32_t) c->streamId, f->ts, f->data, f->len);
            c->sentSinceStat += f->len;
            free(f);
            time_t now = time(NULL);
            if (now != c->lastStat) {
                stat = 1;
                wasEmpty = c->head == NULL;
                audio = c->audioQueued;
                video = c->videoQueued;
                bandwidth = c->lastStat ? c->sentSinceStat / (now - c->lastStat) : c->sentSinceStat;
                c->sentSinceStat = 0;
                c->lastStat = now;
            }
        }
    }
    size_t n = c->out.len - c->outPos;
    if (n > SEND_CAPACITY) n = SEND_CAPACITY;
    if (n > 0) {
        memcpy(c->send, c->out.data + c->outPos, n);
        c->outPos += n;
    }
    pthread_mutex_unlock(&c->lock);
    if (n > 0) {
        jclass cls = (*env)->GetObjectClass(env, c->stream);
        (*env)->CallVoidMethod(env, c->stream, (*env)->GetMethodID(env, cls, "sendAsync", "(JI)V"), (jlong) n, 1);
    }
    if (stat) {
        jclass cls = (*env)->GetObjectClass(env, c->rtmpc);
        jmethodID m = (*env)->GetMethodID(env, cls, "onAVBufferStat", "(Libm/cv/rtmpc/RTMPC;JJJZ)V");
        (*env)->CallVoidMethod(env, c->rtmpc, m, c->rtmpc, audio, video, bandwidth, (jboolean) wasEmpty);
    }
    if (stopped) {
        callRtmpc(env, c, "onStopPublish");
        if (!(*env)->ExceptionCheck(env)) callRtmpc(env, c, "onStreamDeleted");
    }
}

/* ---- reading: the server's chunks, then its messages ---- */

static void onCommand(JNIEnv *env, Conn *c, const unsigned char *body, size_t len) {
    Reader r = {body, body + len};
    char name[64], code[128], level[32];
    if (!readString(&r, name, sizeof name)) return;
    double txn = readNumber(&r);
    skipValue(&r);
    if (strcmp(name, "_result") == 0 && txn == TX_CONNECT) {
        pthread_mutex_lock(&c->lock);
        c->connected = 1;
        pthread_mutex_unlock(&c->lock);
        callRtmpc(env, c, "onConnectionSuccess");
    } else if (strcmp(name, "_result") == 0 && txn == TX_CREATE_STREAM) {
        pthread_mutex_lock(&c->lock);
        c->streamId = readNumber(&r);
        putNameCommand(c, "publish", TX_PUBLISH, (uint32_t) c->streamId, "live");
        pthread_mutex_unlock(&c->lock);
    } else if (strcmp(name, "_error") == 0 && txn == TX_CONNECT) {
        connectionError(env, c, EV_REJECTED, RE_CONNECT_REJECTED);
    } else if (strcmp(name, "onStatus") == 0) {
        findProperty(r, "code", code, sizeof code);
        findProperty(r, "level", level, sizeof level);
        if (strcmp(code, "NetStream.Publish.Start") == 0) {
            pthread_mutex_lock(&c->lock);
            putMetadata(c);
            c->published = 1;
            pthread_mutex_unlock(&c->lock);
            callRtmpc(env, c, "onStreamPublished");
        } else if (strcmp(code, "NetStream.Publish.BadName") == 0) {
            connectionError(env, c, EV_REJECTED, RE_PUBLISH_BAD_NAME);
        } else if (strcmp(code, "NetStream.Publish.Idle") == 0) {
            pthread_mutex_lock(&c->lock);
            c->published = 0;
            pthread_mutex_unlock(&c->lock);
            callRtmpc(env, c, "onSleep");
        } else if (strcmp(level, "error") == 0) {
            connectionError(env, c, EV_REJECTED, RE_PUBLISH_REJECTED);
        }
    }
}

static void onMessage(JNIEnv *env, Conn *c, ChunkStream *s) {
    if (s->type == 1 && s->len >= 4) c->chunkSizeIn = (uint32_t) be(s->msg.data, 4) & 0x7fffffff;
    else if (s->type == 20) onCommand(env, c, s->msg.data, s->len);
}

static void readPayload(JNIEnv *env, Conn *c) {
    ChunkStream *s = &c->cs[c->csid];
    if (c->chunkLeft == 0) {
        if (s->got == s->len) {
            s->got = 0;
            onMessage(env, c, s);
        }
        recvAsync(env, c, 1, R_BASIC);
    } else {
        recvAsync(env, c, c->chunkLeft < RECV_CAPACITY ? c->chunkLeft : RECV_CAPACITY, R_PAYLOAD);
    }
}

static void startChunk(JNIEnv *env, Conn *c) {
    ChunkStream *s = &c->cs[c->csid];
    if (s->got == 0) s->msg.len = 0;
    uint32_t left = s->len - s->got;
    c->chunkLeft = left < c->chunkSizeIn ? left : c->chunkSizeIn;
    readPayload(env, c);
}

static void onRead(JNIEnv *env, Conn *c, int state, size_t n) {
    const unsigned char *p = c->recv;
    ChunkStream *s = &c->cs[c->csid];
    static const int headerSize[] = {11, 7, 3, 0};
    switch (state) {
        case R_HANDSHAKE:
            pthread_mutex_lock(&c->lock);
            put(&c->out, p + 1, HANDSHAKE_SIZE); /* C2 echoes S1 */
            unsigned char chunkSize[4] = {0, 0, CHUNK_SIZE_OUT >> 8, CHUNK_SIZE_OUT & 0xff};
            putMessage(c, 2, 1, 0, 0, chunkSize, 4);
            Buf args = {0};
            putByte(&args, 3);
            char tcUrl[512];
            snprintf(tcUrl, sizeof tcUrl, "rtmp://%s:%d/%s", c->host, c->port, c->app);
            amfKey(&args, "app"); amfString(&args, c->app);
            amfKey(&args, "type"); amfString(&args, "nonprivate");
            amfKey(&args, "flashVer"); amfString(&args, "FMLE/3.0 (compatible; rtmp_c)");
            amfKey(&args, "tcUrl"); amfString(&args, tcUrl);
            if (c->correlation) { amfKey(&args, "correlationId"); amfString(&args, c->correlation); }
            amfEnd(&args);
            Buf b = {0};
            amfString(&b, "connect");
            amfNumber(&b, TX_CONNECT);
            put(&b, args.data, args.len);
            putMessage(c, 3, 20, 0, 0, b.data, b.len);
            free(b.data);
            free(args.data);
            pthread_mutex_unlock(&c->lock);
            recvAsync(env, c, 1, R_BASIC);
            break;
        case R_BASIC:
            c->csid = p[0] & 0x3f;
            c->cs[c->csid].fmt = p[0] >> 6;
            if (c->csid < 2) {
                recvAsync(env, c, c->csid + 1, R_CSID);
                break;
            }
            /* fall through */
        case R_CSID:
            if (state == R_CSID) {
                int fmt = c->cs[c->csid].fmt;
                c->csid = (int) ((64 + p[0] + (n > 1 ? p[1] * 256 : 0)) % 64);
                c->cs[c->csid].fmt = fmt;
            }
            s = &c->cs[c->csid];
            if (headerSize[s->fmt] > 0) recvAsync(env, c, headerSize[s->fmt], R_HEADER);
            else startChunk(env, c);
            break;
        case R_HEADER:
            if (s->fmt <= 1) {
                s->len = (uint32_t) be(p + 3, 3);
                s->type = p[6];
                s->got = 0;
            }
            if (s->fmt == 0) s->sid = (uint32_t) (p[7] | p[8] << 8 | p[9] << 16 | (uint32_t) p[10] << 24);
            if (be(p, 3) == 0xffffff) recvAsync(env, c, 4, R_EXT_TS);
            else startChunk(env, c);
            break;
        case R_EXT_TS:
            startChunk(env, c);
            break;
        case R_PAYLOAD:
            put(&s->msg, p, n);
            s->got += (uint32_t) n;
            c->chunkLeft -= (uint32_t) n;
            readPayload(env, c);
            break;
    }
}

/* ---- SocketStream's natives ---- */

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_SocketStream_readCallback(JNIEnv *env, jobject self, jint state, jlong ref, jlong data, jlong bytes) {
    Conn *c = (Conn *) (intptr_t) ref;
    if (!c->closed) onRead(env, c, state, (size_t) bytes);
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_SocketStream_writeCallback_00024videostreaming(JNIEnv *env, jobject self, jint state, jlong ref) {
    Conn *c = (Conn *) (intptr_t) ref;
    if (c->closed) return;
    if (!c->handshakeStarted) {
        c->handshakeStarted = 1;
        unsigned char c0c1[1 + HANDSHAKE_SIZE] = {3};
        for (int i = 9; i <= HANDSHAKE_SIZE; i++) c0c1[i] = (unsigned char) rand();
        pthread_mutex_lock(&c->lock);
        put(&c->out, c0c1, sizeof c0c1);
        pthread_mutex_unlock(&c->lock);
        recvAsync(env, c, 1 + 2 * HANDSHAKE_SIZE, R_HANDSHAKE);
    }
    pump(env, c);
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_SocketStream_errorCallback_00024videostreaming(JNIEnv *env, jobject self, jlong ref, jint error) {
    Conn *c = (Conn *) (intptr_t) ref;
    connectionError(env, c, c->connected ? EV_COMMUNICATION_ERROR : EV_CONNECTION_ERROR, RE_CONNECTION_LOST);
}

/* ---- RTMPC's natives ---- */

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_00024Companion_config(JNIEnv *env, jobject self, jstring buildNumber) {
    srand((unsigned) time(NULL));
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_alloc(JNIEnv *env, jobject self, jint appCode, jint appVersion, jint brandId,
        jstring os, jstring description, jstring uuid, jstring locale) {
    Client *c = calloc(1, sizeof *c);
    c->rtmpc = (*env)->NewGlobalRef(env, self);
    c->appCode = appCode;
    c->appVersion = appVersion;
    c->os = copyString(env, os);
    c->description = copyString(env, description);
    c->uuid = copyString(env, uuid);
    c->locale = copyString(env, locale);
    pthread_mutex_lock(&clientsLock);
    c->next = clients;
    clients = c;
    pthread_mutex_unlock(&clientsLock);
}

JNIEXPORT jlong JNICALL Java_ibm_cv_rtmpc_RTMPC_connect(JNIEnv *env, jobject self, jstring host, jint port, jstring app,
        jstring name, jstring prefix, jstring key, jstring correlation) {
    Client *cl = findClient(env, self);
    if (!cl) return 0;
    Conn *c = calloc(1, sizeof *c);
    pthread_mutex_init(&c->lock, NULL);
    c->client = cl;
    c->rtmpc = cl->rtmpc;
    c->host = copyString(env, host);
    c->port = port;
    c->app = copyString(env, app);
    c->name = copyString(env, name);
    c->key = copyString(env, key);
    c->correlation = copyString(env, correlation);
    c->chunkSizeIn = 128;
    cl->conn = c;
    return (jlong) (intptr_t) c;
}

static jobject directBuffer(JNIEnv *env, int capacity, unsigned char **address) {
    jclass cls = (*env)->FindClass(env, "java/nio/ByteBuffer");
    jobject buffer = (*env)->CallStaticObjectMethod(env, cls, (*env)->GetStaticMethodID(env, cls, "allocateDirect", "(I)Ljava/nio/ByteBuffer;"), capacity);
    *address = (*env)->GetDirectBufferAddress(env, buffer);
    return buffer;
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_start(JNIEnv *env, jobject self, jlong ref) {
    Conn *c = (Conn *) (intptr_t) ref;
    if (!c || c->stream) return;
    jobject send = directBuffer(env, SEND_CAPACITY, &c->send);
    jobject recv = directBuffer(env, RECV_CAPACITY, &c->recv);
    jclass cls = (*env)->FindClass(env, "ibm/cv/rtmpc/SocketStream");
    jobject stream = (*env)->NewObject(env, cls, (*env)->GetMethodID(env, cls, "<init>", "(JLjava/nio/ByteBuffer;Ljava/nio/ByteBuffer;)V"), ref, send, recv);
    c->stream = (*env)->NewGlobalRef(env, stream);
    (*env)->CallVoidMethod(env, stream, (*env)->GetMethodID(env, cls, "setHost", "(Ljava/lang/String;)V"), (*env)->NewStringUTF(env, c->host));
    (*env)->CallVoidMethod(env, stream, (*env)->GetMethodID(env, cls, "setPort", "(I)V"), c->port);
    (*env)->CallVoidMethod(env, stream, (*env)->GetMethodID(env, cls, "connectAsync", "(I)V"), 10000);
}

static void dropFrames(Conn *c) {
    while (c->head) {
        Frame *f = c->head;
        c->head = f->next;
        free(f);
    }
    c->tail = NULL;
    c->audioQueued = c->videoQueued = 0;
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_stop(JNIEnv *env, jobject self, jlong ref) {
    Conn *c = (Conn *) (intptr_t) ref;
    if (!c) return;
    pthread_mutex_lock(&c->lock);
    c->published = 0;
    dropFrames(c);
    pthread_mutex_unlock(&c->lock);
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_disconnect(JNIEnv *env, jobject self, jlong ref) {
    Conn *c = (Conn *) (intptr_t) ref;
    if (!c) return;
    pthread_mutex_lock(&c->lock);
    c->closed = 1;
    c->published = 0;
    dropFrames(c);
    pthread_mutex_unlock(&c->lock);
    if (c->client->conn == c) c->client->conn = NULL;
    if (c->stream) {
        jclass cls = (*env)->GetObjectClass(env, c->stream);
        (*env)->CallVoidMethod(env, c->stream, (*env)->GetMethodID(env, cls, "disconnect", "()V"));
        (*env)->ExceptionClear(env);
    }
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_free(JNIEnv *env, jobject self) {
    pthread_mutex_lock(&clientsLock);
    for (Client **p = &clients; *p; p = &(*p)->next) {
        if ((*env)->IsSameObject(env, (*p)->rtmpc, self)) {
            Client *c = *p;
            *p = c->next;
            (*env)->DeleteGlobalRef(env, c->rtmpc);
            free(c);
            break;
        }
    }
    pthread_mutex_unlock(&clientsLock);
}

static Conn *connOf(JNIEnv *env, jobject self) {
    Client *cl = findClient(env, self);
    return cl ? cl->conn : NULL;
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_addFrame(JNIEnv *env, jobject self, jbyteArray frame, jint length, jlong timestamp, jint type) {
    Conn *c = connOf(env, self);
    if (!c) return;
    Frame *f = malloc(sizeof *f + length);
    f->next = NULL;
    f->type = type;
    f->ts = timestamp;
    f->len = length;
    (*env)->GetByteArrayRegion(env, frame, 0, length, (jbyte *) f->data);
    pthread_mutex_lock(&c->lock);
    if (c->sending && c->published) {
        *(type == 8 ? &c->audioQueued : &c->videoQueued) += length;
        if (c->tail) c->tail->next = f; else c->head = f;
        c->tail = f;
        f = NULL;
    }
    pthread_mutex_unlock(&c->lock);
    free(f);
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_startBroadcast(JNIEnv *env, jobject self) {
    Conn *c = connOf(env, self);
    if (!c) return;
    pthread_mutex_lock(&c->lock);
    putNameCommand(c, "releaseStream", TX_RELEASE, 0, NULL);
    putNameCommand(c, "FCPublish", TX_FCPUBLISH, 0, NULL);
    putCommand(c, "createStream", TX_CREATE_STREAM, 0, NULL);
    pthread_mutex_unlock(&c->lock);
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_stopBroadcast(JNIEnv *env, jobject self) {
    Conn *c = connOf(env, self);
    if (!c) return;
    pthread_mutex_lock(&c->lock);
    /* A stop is answered with onStopPublish and onStreamDeleted whatever the publish's state
       (published, or idle once the stream was taken over); the stream goes only if one was made. */
    c->published = 0;
    dropFrames(c);
    if (c->streamId) {
        putNameCommand(c, "FCUnpublish", TX_FCUNPUBLISH, 0, NULL);
        Buf args = {0};
        amfNumber(&args, c->streamId);
        putCommand(c, "deleteStream", TX_DELETE, 0, &args);
        c->streamId = 0;
    }
    c->stopping = 1;
    pthread_mutex_unlock(&c->lock);
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_startBroadcaster(JNIEnv *env, jobject self) {
    Conn *c = connOf(env, self);
    if (c) c->sending = 1;
}

JNIEXPORT void JNICALL Java_ibm_cv_rtmpc_RTMPC_stopBroadcaster(JNIEnv *env, jobject self) {
    Conn *c = connOf(env, self);
    if (!c) return;
    pthread_mutex_lock(&c->lock);
    c->sending = 0;
    dropFrames(c);
    pthread_mutex_unlock(&c->lock);
}

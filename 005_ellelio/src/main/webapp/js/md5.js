/* md5(s): lower-case hex MD5 of the UTF-8 bytes of s (RFC 1321). The login form sends this for the password. */
function md5(s) {
  s = unescape(encodeURIComponent(s));
  var n = s.length, L = ((n + 8) >> 6) * 16 + 16, w = [], K = [], i, j, o = '';
  var S = [7, 12, 17, 22, 5, 9, 14, 20, 4, 11, 16, 23, 6, 10, 15, 21];
  var h = [0x67452301, 0xefcdab89, 0x98badcfe, 0x10325476];
  for (i = 0; i < 64; i++) K[i] = Math.floor(Math.abs(Math.sin(i + 1)) * 4294967296) | 0;
  for (i = 0; i < L; i++) w[i] = 0;
  for (i = 0; i < n; i++) w[i >> 2] |= s.charCodeAt(i) << ((i % 4) * 8);
  w[n >> 2] |= 0x80 << ((n % 4) * 8);
  w[L - 2] = n * 8;
  for (j = 0; j < L; j += 16) {
    var a = h[0], b = h[1], c = h[2], d = h[3];
    for (i = 0; i < 64; i++) {
      var r = i >> 4, f, g;
      if (r == 0) { f = (b & c) | (~b & d); g = i; }
      else if (r == 1) { f = (d & b) | (~d & c); g = (5 * i + 1) % 16; }
      else if (r == 2) { f = b ^ c ^ d; g = (3 * i + 5) % 16; }
      else { f = c ^ (b | ~d); g = (7 * i) % 16; }
      var x = (a + f + K[i] + w[j + g]) | 0, t = S[r * 4 + i % 4];
      a = d; d = c; c = b;
      b = (b + ((x << t) | (x >>> (32 - t)))) | 0;
    }
    h[0] = (h[0] + a) | 0; h[1] = (h[1] + b) | 0; h[2] = (h[2] + c) | 0; h[3] = (h[3] + d) | 0;
  }
  for (i = 0; i < 16; i++) o += (((h[i >> 2] >>> ((i % 4) * 8)) & 255) + 256).toString(16).substring(1);
  return o;
}
